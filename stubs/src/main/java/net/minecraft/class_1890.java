// Stand-in for Minecraft 1.19.4 EnchantmentHelper: host, not rebuilt. Levels are read from the
// stack's enchantments, an entity's from its main hand.
package net.minecraft;

import java.util.Map;

public class class_1890
{
	public static int method_8225(class_1887 enchantment, class_1799 stack) { return stack.enchantments.getOrDefault(enchantment, 0); }

	public static float method_8218(class_1799 stack, class_1310 group)
	{
		float damage = 0F;
		// The bonus is damage times level here; Minecraft's Sharpness gives 0.5 per level plus
		// 0.5.
		for (Map.Entry<class_1887, Integer> entry : stack.enchantments.entrySet()) damage += entry.getKey().damage * entry.getValue();
		return damage;
	}

	public static int method_8205(class_1309 entity) { return method_8225(class_1893.field_9121, entity.method_6047()); }

	public static int method_8199(class_1309 entity) { return method_8225(class_1893.field_9124, entity.method_6047()); }

	public static int method_8234(class_1309 entity) { return method_8225(class_1893.field_9131, entity.method_6047()); }

	/** Thorns and the like: none in the stand-in. */
	public static void method_8210(class_1309 user, class_1297 attacker) {}

	public static void method_8213(class_1309 user, class_1297 target) {}
}
