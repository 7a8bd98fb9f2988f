// Stand-in for Minecraft 1.19.4 ButtonWidget, with what it has from PressableWidget, ClickableWidget
// and DrawableHelper: host, not rebuilt. Each textured region and text it draws is kept in drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

public abstract class class_4185
{
	public static final class_7841 field_40754 = new class_7841() {};
	public static final List<String> drawn = new ArrayList<>();
	public boolean field_22764 = true, field_22762;
	public int field_22758, field_22759;
	private final int x, y;
	private final class_4241 onPress;

	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier)
	{
		// message and narrationSupplier are dropped here; Minecraft keeps the message as the
		// label.
		this.x = x;
		this.y = y;
		field_22758 = width;
		field_22759 = height;
		this.onPress = onPress;
	}

	public int method_46426() { return x; }

	public int method_46427() { return y; }

	public void method_25306() { onPress.onPress(this); }

	public abstract void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta);

	public static void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height)
	{
		drawn.add(RenderSystem.texture + " at " + x + "," + y + " uv " + u + "," + v + " size " + width + "x" + height);
	}

	public static void method_25300(class_4587 matrices, class_327 textRenderer, String text, int centerX, int y, int color)
	{
		drawn.add("text " + text + " centred at " + centerX + "," + y + " colour " + color);
	}

	public interface class_4241
	{
		void onPress(class_4185 button);
	}

	public interface class_7841
	{
	}
}
