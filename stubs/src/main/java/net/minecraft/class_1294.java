// Stand-in for Minecraft 1.19.4 StatusEffects: host, not rebuilt.
package net.minecraft;

public class class_1294
{
	public static final class_1291 field_5919 = new class_1291();
}
