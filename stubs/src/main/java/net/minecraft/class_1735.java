// Stand-in for Minecraft 1.19.4 Slot: host, not rebuilt.
package net.minecraft;

public class class_1735
{
	public void method_7667(class_1657 player, class_1799 stack) {}
}
