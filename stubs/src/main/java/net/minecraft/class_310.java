// Stand-in for Minecraft 1.19.4 MinecraftClient: host, not rebuilt.
package net.minecraft;

public class class_310
{
	private static final class_310 INSTANCE = new class_310();
	public final class_312 field_1729 = new class_312();
	public final class_327 field_1772 = new class_327();

	public static class_310 method_1551() { return INSTANCE; }
}
