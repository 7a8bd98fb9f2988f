// Stand-in for Minecraft 1.19.4 Enchantments: host, not rebuilt.
package net.minecraft;

public class class_1893
{
	public static final class_1887 field_9118 = new class_1887(1F), field_9121 = new class_1887(0F), field_9124 = new class_1887(0F), field_9131 = new class_1887(0F);
}
