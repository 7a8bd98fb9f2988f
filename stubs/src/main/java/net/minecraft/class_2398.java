// Stand-in for Minecraft 1.19.4 ParticleTypes: host, not rebuilt.
package net.minecraft;

public class class_2398
{
	public static final class_2400 field_11209 = new class_2400("damage_indicator");
}
