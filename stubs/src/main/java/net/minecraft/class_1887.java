// Stand-in for Minecraft 1.19.4 Enchantment: host, not rebuilt.
package net.minecraft;

public class class_1887
{
	/** Attack damage added per level. */
	public final float damage;

	public class_1887(float damage) { this.damage = damage; }
}
