// Stand-in for Minecraft 1.19.4 BufferRenderer: host, not rebuilt. Each drawn buffer is kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_286
{
	public static final List<class_287.class_7433> drawn = new ArrayList<>();

	public static void method_43433(class_287.class_7433 buffer) { drawn.add(buffer); }
}
