// Stand-in for Minecraft 1.19.4 CraftingInventory: host, not rebuilt.
package net.minecraft;

public class class_1715
{
	public final class_1799[] stacks;

	public class_1715(class_1799... stacks) { this.stacks = stacks; }
}
