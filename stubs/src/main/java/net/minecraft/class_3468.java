// Stand-in for Minecraft 1.19.4 Stats: host, not rebuilt.
package net.minecraft;

public class class_3468
{
	public static final class_2960 field_15399 = new class_2960("minecraft", "damage_dealt");
}
