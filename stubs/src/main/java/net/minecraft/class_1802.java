// Stand-in for Minecraft 1.19.4 Items: host, not rebuilt.
package net.minecraft;

public class class_1802
{
	public static final class_1792 field_8255 = new class_1792(new class_1792.class_1793());
}
