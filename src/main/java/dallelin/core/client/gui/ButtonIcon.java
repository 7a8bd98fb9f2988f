/*
 * Abstract clickable button that paints one region of a texture, chosen by mouse state, with
 * optional centered text on top. Each render recomputes the hover flag and brackets the blit with
 * GuiHelper's set and reset calls. Activation runs the action last given to setPress, and does
 * nothing while none is set.
 */
package dallelin.core.client.gui;

import com.google.common.base.Strings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public abstract class ButtonIcon extends class_4185
{
	private final class_2960 texture;
	/**
	 * Each array is a {u, v} origin; the region's size is always the button's own width and
	 * height.
	 */
	private final int[] normal;
	private final int[] hover;
	private final int[] pressed;
	protected String displayString;
	private class_4185.class_4241 pressAction;

	public ButtonIcon(int posX, int posY, int sizeX, int sizeY)
	{
		// Leaves texture null, so this button only ever draws its text.
		this(posX, posY, sizeX, sizeY, null, 0, 0, 0, 0, 0, 0);
	}

	public ButtonIcon(int posX, int posY, int sizeX, int sizeY, class_2960 texture, int nU, int nV, int hU, int hV, int pU, int pV)
	{
		this(posX, posY, sizeX, sizeY, texture, new int[] { nU, nV }, new int[] { hU, hV }, new int[] { pU, pV });
	}

	public ButtonIcon(int posX, int posY, int sizeX, int sizeY, class_2960 texture, int[] normal, int[] hover, int[] pressed)
	{
		// Presses are routed through the method_25306 override to pressAction, not through the
		// action handed to the parent.
		super(posX, posY, sizeX, sizeY, class_2561.method_43473(), null, class_4185.field_40754);
		this.texture = texture;
		this.normal = normal;
		this.hover = hover;
		this.pressed = pressed;
	}

	public ButtonIcon setText(String text)
	{
		this.displayString = text;
		return this;
	}

	public ButtonIcon setPress(class_4185.class_4241 pressAction)
	{
		this.pressAction = pressAction;
		return this;
	}

	@Override
	public void method_25306()
	{
		if (pressAction != null) pressAction.onPress(this);
	}

	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		if (!field_22764) return;

		class_310 mc = class_310.method_1551();
		int x = method_46426();
		int y = method_46427();
		// The test includes the left and top edges and excludes the right and bottom ones: x 10
		// with width 20 makes mouseX 10 through 29 count as inside.
		this.field_22762 = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;

		if (texture != null)
		{
			GuiHelper.setRenderSystem(texture);

			// The pressed region needs hover as well as mc.field_1729.method_1608(); with the
			// mouse outside the bounds, the normal region shows regardless.
			if (this.field_22762 && mc.field_1729.method_1608()) method_25302(matrixStack, x, y, pressed[0], pressed[1], field_22758, field_22759);
			else if (this.field_22762) method_25302(matrixStack, x, y, hover[0], hover[1], field_22758, field_22759);
			else method_25302(matrixStack, x, y, normal[0], normal[1], field_22758, field_22759);

			GuiHelper.resetRenderSystem();
		}

		if (!Strings.isNullOrEmpty(displayString))
		{
			// Vertical centering assumes an 8-pixel line: height 20 gives y + 6.
			method_25300(matrixStack, mc.field_1772, this.displayString, x + field_22758 / 2, y + (field_22759 - 8) / 2, -1);
		}
	}
}
