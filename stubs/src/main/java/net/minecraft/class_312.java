// Stand-in for Minecraft 1.19.4 Mouse: host, not rebuilt.
package net.minecraft;

public class class_312
{
	public boolean leftButtonDown;

	public boolean method_1608() { return leftButtonDown; }
}
