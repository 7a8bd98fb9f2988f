/*
 * Checks GuiHelper's draws by reading the newest entry of class_286.drawn and comparing its mode,
 * vertex format, positions, uvs and colours, along with the render state left in RenderSystem's
 * static fields. The expected numbers are worked by hand from the arguments: pixel positions and
 * sizes in, screen corners and 0 to 1 texture coordinates out. RenderSystem state and
 * GuiHelper.zLevel are static and outlive a test, so a test that changes zLevel puts it back.
 */
package dallelin.core.client.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_287.Vertex;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_757;

class GuiHelperTest
{
	/**
	 * An instance field, so each test starts from an untranslated pose.
	 */
	private final class_4587 matrices = new class_4587();

	/**
	 * Draws are never cleared here, so tests look only at the newest.
	 */
	private static class_287.class_7433 last() { return class_286.drawn.get(class_286.drawn.size() - 1); }

	private static List<Integer> colors() { return last().vertices().stream().map(Vertex::color).toList(); }

	private static float[] positions()
	{
		List<Vertex> vertices = last().vertices();
		float[] positions = new float[vertices.size() * 2];
		for (int i = 0; i < vertices.size(); i++)
		{
			positions[2 * i] = vertices.get(i).x();
			positions[2 * i + 1] = vertices.get(i).y();
		}
		return positions;
	}

	/** Bottom-left, bottom-right, top-right, top-left. */
	private static List<Vertex> quad(float x0, float x1, float y0, float y1, float u0, float u1, float v0, float v1)
	{
		// Each uv corner pairs with its x and y corner, and every vertex has colour 0.
		return List.of(new Vertex(x0, y1, 0, u0, v1, 0), new Vertex(x1, y1, 0, u1, v1, 0), new Vertex(x1, y0, 0, u1, v0, 0), new Vertex(x0, y0, 0, u0, v0, 0));
	}

	@Test
	void setAndResetTheRenderSystem()
	{
		// Set off-white first so the test shows setRenderSystem restores 1,1,1,1.
		RenderSystem.setShaderColor(0.5F, 0.5F, 0.5F, 0.5F);
		GuiHelper.setRenderSystem(new class_2960("test", "sheet.png"));
		assertEquals(new class_2960("test", "sheet.png"), RenderSystem.texture);
		assertArrayEquals(new float[] { 1F, 1F, 1F, 1F }, RenderSystem.shaderColor);
		assertTrue(RenderSystem.blend && !RenderSystem.cull && !RenderSystem.depthTest);

		GuiHelper.resetRenderSystem();
		assertTrue(!RenderSystem.blend && RenderSystem.cull && RenderSystem.depthTest);
		assertArrayEquals(new int[] { 770, 771, 1, 0 }, RenderSystem.blendFunc);
	}

	@Test
	void texturedQuads()
	{
		GuiHelper.drawTexture(matrices, 10, 20, 16, 32, 32, 16);
		// A 32 by 16 region at u 16, v 32 of the default sheet: x 10 to 42, y 20 to 36, u 16/256 =
		// 0.0625 to 48/256 = 0.1875, v 32/256 = 0.125 to 48/256 = 0.1875.
		assertEquals(new class_287.class_7433(class_293.class_5596.field_27382, class_290.field_1585, quad(10, 42, 20, 36, 0.0625F, 0.1875F, 0.125F, 0.1875F)), last());
		assertEquals(class_757.method_34542(), RenderSystem.shader);
		// With a 64 by 128 sheet the same region gives u 16/64 = 0.25 to 48/64 = 0.75 and v 32/128
		// = 0.25 to 48/128 = 0.375.
		GuiHelper.drawTexture(matrices, 10, 20, 16, 32, 32, 16, 64, 128);
		assertEquals(quad(10, 42, 20, 36, 0.25F, 0.75F, 0.25F, 0.375F), last().vertices());
		// Scale 2 doubles the on-screen size to 64 by 32, so x reaches 74 and y 52, while the uvs
		// stay the same.
		GuiHelper.drawTextureScaled(matrices, 10, 20, 16, 32, 32, 16, 2);
		assertEquals(quad(10, 74, 20, 52, 0.0625F, 0.1875F, 0.125F, 0.1875F), last().vertices());
		// Mirrored swaps u0 and u1; inverted, two lines down, swaps v0 and v1.
		GuiHelper.drawTextureMirrored(matrices, 10, 20, 16, 32, 32, 16);
		assertEquals(quad(10, 42, 20, 36, 0.1875F, 0.0625F, 0.125F, 0.1875F), last().vertices());
		GuiHelper.drawTextureInverted(matrices, 10, 20, 16, 32, 32, 16);
		assertEquals(quad(10, 42, 20, 36, 0.0625F, 0.1875F, 0.1875F, 0.125F), last().vertices());
	}

	@Test
	void gradientsAndRects()
	{
		GuiHelper.drawGradientRect(matrices, 0, 0, 10, 5, 1, 2, 3, 4);
		assertEquals(class_290.field_1576, last().format());
		assertEquals(class_757.method_34540(), RenderSystem.shader);
		// Corner order is top-right, top-left, bottom-left, bottom-right, and the four colours go
		// to them in that order.
		assertArrayEquals(new float[] { 10, 0, 0, 0, 0, 5, 10, 5 }, positions());
		assertEquals(List.of(1, 2, 3, 4), colors());
		GuiHelper.drawGradientRect(matrices, 0, 0, 10, 5, 1, 2);
		// Two colours make a vertical gradient: the first on the top pair, the second on the
		// bottom pair.
		assertEquals(List.of(1, 1, 2, 2), colors());
		GuiHelper.drawHorizontalGradient(matrices, 0, 0, 10, 5, 1, 2);
		// Horizontal: the first colour lands on the first and last vertices, the second on the
		// middle two.
		assertEquals(List.of(1, 2, 2, 1), colors());
		GuiHelper.drawRect(matrices, 0, 0, 10, 5, 7);
		assertEquals(List.of(7, 7, 7, 7), colors());
	}

	@Test
	void linesOfAWidth()
	{
		GuiHelper.drawLine(matrices, 0, 10, 20, 10, 4F, 1, 2);
		assertEquals(class_293.class_5596.field_27380, last().mode());
		// Width 4 widens a horizontal line by 2 on each side, in the order start-top, end-top,
		// start-bottom, end-bottom.
		assertArrayEquals(new float[] { 0, 8, 20, 8, 0, 12, 20, 12 }, positions());
		// The start colour goes on the start vertices, the end colour on the end ones.
		assertEquals(List.of(1, 2, 1, 2), colors());
		GuiHelper.drawLine(matrices, 10, 0, 10, 20, 4F, 1);
		// A vertical line is widened along x instead, by the same 2.
		assertArrayEquals(new float[] { 8, 0, 8, 20, 12, 0, 12, 20 }, positions());
		// At atan(1/2), 0.59 of 45°, the half-width 2 gives 1.18 across and 2 up.
		GuiHelper.drawLine(matrices, 0, 0, 20, 10, 4F, 1);
		assertArrayEquals(new float[] { 1.18F, -2, 21.18F, 8, -1.18F, 2, 18.82F, 12 }, positions(), 0.01F);
		GuiHelper.drawLine(matrices, 0, 10, 20, 0, 4F, 1);
		// A falling line mirrors the rising one in y.
		assertArrayEquals(new float[] { -1.18F, 8, 18.82F, -2, 1.18F, 12, 21.18F, 2 }, positions(), 0.01F);
	}

	@Test
	void verticesGoThroughThePoseMatrixAtZLevel()
	{
		matrices.method_23760().method_23761().translate(5, 7, 0);
		// Static, so it is put back right after the draw.
		GuiHelper.zLevel = 3F;
		GuiHelper.drawRect(matrices, 0, 0, 10, 5, 7);
		GuiHelper.zLevel = 0F;

		// The first vertex is the top-right corner 10,0 moved by 5,7, with z from zLevel 3.
		assertEquals(new Vertex(15, 7, 3, 0, 0, 7), last().vertices().get(0));
	}
}
