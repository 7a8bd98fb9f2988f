// Stand-in for Minecraft 1.19.4 VertexFormats: host, not rebuilt.
package net.minecraft;

public class class_290
{
	public static final class_293 field_1585 = new class_293("position_texture"), field_1576 = new class_293("position_color");
}
