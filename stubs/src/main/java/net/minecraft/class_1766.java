// Stand-in for Minecraft 1.19.4 MiningToolItem: host, not rebuilt.
package net.minecraft;

public class class_1766 extends class_1792
{
	/**
	 * Only settings reaches Item.
	 */
	public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) { super(settings); }
}
