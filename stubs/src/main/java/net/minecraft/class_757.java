// Stand-in for Minecraft 1.19.4 GameRenderer: host, not rebuilt.
package net.minecraft;

public class class_757
{
	public static class_5944 method_34542() { return new class_5944("position_tex"); }

	public static class_5944 method_34540() { return new class_5944("position_color"); }
}
