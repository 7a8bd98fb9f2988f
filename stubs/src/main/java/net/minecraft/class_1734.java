// Stand-in for Minecraft 1.19.4 CraftingResultSlot: host, not rebuilt.
package net.minecraft;

public class class_1734 extends class_1735
{
	private final class_1715 field_7870;

	public class_1734(class_1715 input) { field_7870 = input; }

	/** Taking the result uses up one of each ingredient in the grid. */
	@Override
	public void method_7667(class_1657 player, class_1799 stack)
	{
		// No remainders are handed back, unlike Minecraft.
		for (class_1799 ingredient : field_7870.stacks) if (!ingredient.method_7960()) ingredient.count--;
	}
}
