/*
 * Renders ButtonIcon through method_25394 and checks class_4185.drawn, where each region and text
 * draw is recorded as a line, for several mouse states; the second test checks the press handler.
 * The hover box takes in the top and left edges but not the right and bottom ones, and a held
 * button changes the region only over the button.
 */
package dallelin.core.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

class ButtonIconTest
{
	/**
	 * Clears the shared record and sets the held state first, so the list returned is this
	 * render's alone.
	 */
	private static List<String> render(ButtonIcon button, int mouseX, int mouseY, boolean leftButtonDown)
	{
		class_4185.drawn.clear();
		class_310.method_1551().field_1729.leftButtonDown = leftButtonDown;
		button.method_25394(new class_4587(), mouseX, mouseY, 0F);
		return class_4185.drawn;
	}

	@Test
	void drawsTheRegionOfTheMouseStateWithItsTextCentred()
	{
		ButtonIcon button = new ButtonIcon(10, 20, 40, 20, new class_2960("test", "button.png"), 0, 0, 0, 20, 0, 40) {}.setText("OK");
		String region = "test:button.png at 10,20 uv 0,%d size 40x20", text = "text OK centred at 30,26 colour -1";

		assertEquals(List.of(region.formatted(0), text), render(button, 5, 5, true));
		assertFalse(RenderSystem.blend);
		assertEquals(List.of(region.formatted(20), text), render(button, 10, 20, false));
		assertEquals(List.of(region.formatted(40), text), render(button, 49, 39, true));
		assertEquals(region.formatted(0), render(button, 50, 30, false).get(0));
		assertEquals(region.formatted(0), render(button, 30, 40, false).get(0));
		button.field_22764 = false;
		assertEquals(List.of(), render(button, 30, 30, false));
		// With no texture only the text is drawn; 10,6 is the centre across and 6 down for a
		// height of 20, as 30,26 is for the first button.
		assertEquals(List.of("text Hi centred at 10,6 colour -1"), render(new ButtonIcon(0, 0, 20, 20) {}.setText("Hi"), 5, 5, false));
	}

	@Test
	void aPressRunsTheHandlerOnlyOnceSet()
	{
		ButtonIcon button = new ButtonIcon(0, 0, 20, 20) {};
		List<class_4185> pressed = new ArrayList<>();
		// Pressing before setPress does nothing, so the list ends with one entry.
		button.method_25306();
		button.setPress(pressed::add).method_25306();

		assertEquals(List.of(button), pressed);
	}
}
