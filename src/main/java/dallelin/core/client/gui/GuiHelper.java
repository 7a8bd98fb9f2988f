/*
 * Static helpers that each take a matrix stack, build four vertices in the shared buffer from
 * class_289 and submit them at once, using the shared zLevel as every vertex's depth. Texture
 * helpers turn pixel rectangles into normalized UVs, dividing by 256 or by a given sheet size, and
 * differ only in whether U or V is swapped at the corners. Color helpers feed per-corner ARGB ints
 * into one rectangle routine, and drawLine builds a band of given width around a segment. Textured
 * quads sample texture slot 0, so setTexture or setRenderSystem comes first, with
 * resetRenderSystem after, as ButtonIcon does.
 */
package dallelin.core.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class GuiHelper
{
	/**
	 * A mutable global read by every vertex here; a caller that changes it affects all later
	 * drawing until it is set back.
	 */
	public static float zLevel = 0F;

	public static void setTexture(class_2960 texture)
	{
		RenderSystem.setShaderTexture(0, texture);
	}

	/**
	 * Binds the texture before applying blend state; ButtonIcon pairs this with resetRenderSystem
	 * after its blit.
	 */
	public static void setRenderSystem(class_2960 texture)
	{
		setTexture(texture);
		setRenderSystem();
	}

	/**
	 * Resets the shader color to opaque white so an earlier tint does not carry over, and turns
	 * off depth test and culling so GUI quads show whatever their depth or winding.
	 */
	public static void setRenderSystem()
	{
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.disableDepthTest();
		RenderSystem.disableCull();
		RenderSystem.enableBlend();
		// SRC_ALPHA, ONE_MINUS_SRC_ALPHA, ONE, ZERO
		RenderSystem.blendFuncSeparate(770, 771, 1, 0);
	}

	/**
	 * Undoes only the blend, cull and depth-test changes; shader color and blend function stay as
	 * setRenderSystem left them.
	 */
	public static void resetRenderSystem()
	{
		RenderSystem.disableBlend();
		RenderSystem.enableCull();
		RenderSystem.enableDepthTest();
	}

	@Deprecated
	public static void drawTexture(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV)
	{
		// Assumes a 256 by 256 sheet: posU 16 with sizeU 32 gives u from 0.0625 to 0.1875, drawn
		// one pixel per texel.
		drawTexturedQuad(matrixStack, posX, posX + sizeU, posY, posY + sizeV, posU / 256F, (posU + sizeU) / 256F, posV / 256F, (posV + sizeV) / 256F);
	}

	@Deprecated
	public static void drawTexture(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, int textureWidth, int textureHeight)
	{
		// Same mapping against the given sheet size; the float casts keep integer division from
		// truncating each coordinate to 0.
		drawTexturedQuad(matrixStack, posX, posX + sizeU, posY, posY + sizeV, (float) posU / textureWidth, (float) (posU + sizeU) / textureWidth, (float) posV / textureHeight, (float) (posV + sizeV) / textureHeight);
	}

	public static void drawTextureScaled(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, double scale)
	{
		// Scale changes only the drawn size, not the sampled region: sizeU 16 at scale 2 draws 32
		// pixels wide from the same 16 texels.
		drawTexturedQuad(matrixStack, posX, posX + sizeU * scale, posY, posY + sizeV * scale, posU / 256F, (posU + sizeU) / 256F, posV / 256F, (posV + sizeV) / 256F);
	}

	public static void drawTextureScaled(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, double scale, int textureWidth, int textureHeight)
	{
		drawTexturedQuad(matrixStack, posX, posX + sizeU * scale, posY, posY + sizeV * scale, (float) posU / textureWidth, (float) (posU + sizeU) / textureWidth, (float) posV / textureHeight, (float) (posV + sizeV) / textureHeight);
	}

	/**
	 * Corners go (x0,y1), (x1,y1), (x1,y0), (x0,y0) with matching UV corners, and the buffer is
	 * submitted at the end of each call, so nothing is batched between calls.
	 */
	private static void drawTexturedQuad(class_4587 matrixStack, double x0, double x1, double y0, double y1, float u0, float u1, float v0, float v1)
	{
		Matrix4f matrix = matrixStack.method_23760().method_23761();
		RenderSystem.setShader(class_757::method_34542);

		class_287 renderer = class_289.method_1348().method_1349();
		renderer.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
		renderer.method_22918(matrix, (float) x0, (float) y1, zLevel).method_22913(u0, v1).method_1344();
		renderer.method_22918(matrix, (float) x1, (float) y1, zLevel).method_22913(u1, v1).method_1344();
		renderer.method_22918(matrix, (float) x1, (float) y0, zLevel).method_22913(u1, v0).method_1344();
		renderer.method_22918(matrix, (float) x0, (float) y0, zLevel).method_22913(u0, v0).method_1344();
		class_286.method_43433(renderer.method_1326());
	}

	public static void drawTextureMirrored(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV)
	{
		// Same rectangle math as drawTexture, but the quad swaps U at each corner, flipping the
		// image left to right.
		drawMirroredTexturedQuad(matrixStack, posX, posX + sizeU, posY, posY + sizeV, posU / 256F, (posU + sizeU) / 256F, posV / 256F, (posV + sizeV) / 256F);
	}

	public static void drawTextureMirrored(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, int textureWidth, int textureHeight)
	{
		drawMirroredTexturedQuad(matrixStack, posX, posX + sizeU, posY, posY + sizeV, (float) posU / textureWidth, (float) (posU + sizeU) / textureWidth, (float) posV / textureHeight, (float) (posV + sizeV) / textureHeight);
	}

	public static void drawTextureMirroredAndScaled(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, double scale)
	{
		drawMirroredTexturedQuad(matrixStack, posX, posX + sizeU * scale, posY, posY + sizeV * scale, posU / 256F, (posU + sizeU) / 256F, posV / 256F, (posV + sizeV) / 256F);
	}

	public static void drawTextureMirroredAndScaled(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, double scale, int textureWidth, int textureHeight)
	{
		drawMirroredTexturedQuad(matrixStack, posX, posX + sizeU * scale, posY, posY + sizeV * scale, (float) posU / textureWidth, (float) (posU + sizeU) / textureWidth, (float) posV / textureHeight, (float) (posV + sizeV) / textureHeight);
	}

	private static void drawMirroredTexturedQuad(class_4587 matrixStack, double x0, double x1, double y0, double y1, float u0, float u1, float v0, float v1)
	{
		Matrix4f matrix = matrixStack.method_23760().method_23761();
		RenderSystem.setShader(class_757::method_34542);

		class_287 renderer = class_289.method_1348().method_1349();
		renderer.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
		// Left-edge vertices take u1 and right-edge ones take u0, while V matches
		// drawTexturedQuad.
		renderer.method_22918(matrix, (float) x0, (float) y1, zLevel).method_22913(u1, v1).method_1344();
		renderer.method_22918(matrix, (float) x1, (float) y1, zLevel).method_22913(u0, v1).method_1344();
		renderer.method_22918(matrix, (float) x1, (float) y0, zLevel).method_22913(u0, v0).method_1344();
		renderer.method_22918(matrix, (float) x0, (float) y0, zLevel).method_22913(u1, v0).method_1344();
		class_286.method_43433(renderer.method_1326());
	}

	public static void drawTextureInverted(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV)
	{
		drawInvertedTexturedQuad(matrixStack, posX, posX + sizeU, posY, posY + sizeV, posU / 256F, (posU + sizeU) / 256F, posV / 256F, (posV + sizeV) / 256F);
	}

	public static void drawTextureInverted(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, int textureWidth, int textureHeight)
	{
		drawInvertedTexturedQuad(matrixStack, posX, posX + sizeU, posY, posY + sizeV, (float) posU / textureWidth, (float) (posU + sizeU) / textureWidth, (float) posV / textureHeight, (float) (posV + sizeV) / textureHeight);
	}

	public static void drawTextureInvertedAndScaled(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, double scale)
	{
		drawInvertedTexturedQuad(matrixStack, posX, posX + sizeU * scale, posY, posY + sizeV * scale, posU / 256F, (posU + sizeU) / 256F, posV / 256F, (posV + sizeV) / 256F);
	}

	public static void drawTextureInvertedAndScaled(class_4587 matrixStack, double posX, double posY, int posU, int posV, int sizeU, int sizeV, double scale, int textureWidth, int textureHeight)
	{
		drawInvertedTexturedQuad(matrixStack, posX, posX + sizeU * scale, posY, posY + sizeV * scale, (float) posU / textureWidth, (float) (posU + sizeU) / textureWidth, (float) posV / textureHeight, (float) (posV + sizeV) / textureHeight);
	}

	private static void drawInvertedTexturedQuad(class_4587 matrixStack, double x0, double x1, double y0, double y1, float u0, float u1, float v0, float v1)
	{
		Matrix4f matrix = matrixStack.method_23760().method_23761();
		RenderSystem.setShader(class_757::method_34542);

		class_287 renderer = class_289.method_1348().method_1349();
		renderer.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
		// Here V is swapped instead: the y1 edge samples v0 and the y0 edge samples v1, flipping
		// the image top to bottom.
		renderer.method_22918(matrix, (float) x0, (float) y1, zLevel).method_22913(u0, v0).method_1344();
		renderer.method_22918(matrix, (float) x1, (float) y1, zLevel).method_22913(u1, v0).method_1344();
		renderer.method_22918(matrix, (float) x1, (float) y0, zLevel).method_22913(u1, v1).method_1344();
		renderer.method_22918(matrix, (float) x0, (float) y0, zLevel).method_22913(u0, v1).method_1344();
		class_286.method_43433(renderer.method_1326());
	}

	public static void drawHorizontalGradient(class_4587 matrixStack, double left, double top, double right, double bottom, int colorRight, int colorLeft)
	{
		// The first color argument is colorRight and goes to both right-hand corners, so the left
		// edge gets colorLeft and the right edge gets colorRight.
		drawGradientRect(matrixStack, left, top, right, bottom, colorRight, colorLeft, colorLeft, colorRight);
	}

	public static void drawGradientRect(class_4587 matrixStack, double left, double top, double right, double bottom, int colorTop, int colorBottom)
	{
		// Both top corners take colorTop and both bottom ones take colorBottom, giving a vertical
		// blend.
		drawGradientRect(matrixStack, left, top, right, bottom, colorTop, colorTop, colorBottom, colorBottom);
	}

	public static void drawRect(class_4587 matrixStack, double left, double top, double right, double bottom, int color)
	{
		drawGradientRect(matrixStack, left, top, right, bottom, color, color, color, color);
	}

	/**
	 * Uses a different shader and vertex format from the textured helpers and sets no texture;
	 * corners run top-right, top-left, bottom-left, bottom-right, and colors blend between them.
	 */
	public static void drawGradientRect(class_4587 matrixStack, double left, double top, double right, double bottom, int colorTopRight, int colorTopLeft, int colorBottomLeft, int colorBottomRight)
	{
		Matrix4f matrix = matrixStack.method_23760().method_23761();
		RenderSystem.setShader(class_757::method_34540);

		class_287 renderer = class_289.method_1348().method_1349();
		renderer.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
		renderer.method_22918(matrix, (float) right, (float) top, zLevel).method_39415(colorTopRight).method_1344();
		renderer.method_22918(matrix, (float) left, (float) top, zLevel).method_39415(colorTopLeft).method_1344();
		renderer.method_22918(matrix, (float) left, (float) bottom, zLevel).method_39415(colorBottomLeft).method_1344();
		renderer.method_22918(matrix, (float) right, (float) bottom, zLevel).method_39415(colorBottomRight).method_1344();
		class_286.method_43433(renderer.method_1326());
	}

	public static void drawLine(class_4587 matrixStack, double x1, double y1, double x2, double y2, float width, int color)
	{
		drawLine(matrixStack, x1, y1, x2, y2, width, color, color);
	}

	public static void drawLine(class_4587 matrixStack, double x1, double y1, double x2, double y2, float width, int color1, int color2)
	{
		// The given width is the full thickness, so each side is offset by half of it: width 4
		// puts each edge 2 pixels from the segment.
		width /= 2F;
		Matrix4f matrix = matrixStack.method_23760().method_23761();
		RenderSystem.setShader(class_757::method_34540);

		class_287 renderer = class_289.method_1348().method_1349();
		// The draw mode differs from the one the quad helpers use; vertices below go start, end on
		// one side, then start, end on the other, forming a band along the segment.
		renderer.method_1328(class_293.class_5596.field_27380, class_290.field_1576);

		// These are exact equality checks; a zero-length segment also takes this first branch.
		if (y1 == y2) // Horizontal
		{

			renderer.method_22918(matrix, (float) x1, (float) y1 - width, zLevel).method_39415(color1).method_1344();
			renderer.method_22918(matrix, (float) x2, (float) y2 - width, zLevel).method_39415(color2).method_1344();
			renderer.method_22918(matrix, (float) x1, (float) y1 + width, zLevel).method_39415(color1).method_1344();
			renderer.method_22918(matrix, (float) x2, (float) y2 + width, zLevel).method_39415(color2).method_1344();
		}
		else if (x1 == x2) // Vertical
		{
			renderer.method_22918(matrix, (float) x1 - width, (float) y1, zLevel).method_39415(color1).method_1344();
			renderer.method_22918(matrix, (float) x2 - width, (float) y2, zLevel).method_39415(color2).method_1344();
			renderer.method_22918(matrix, (float) x1 + width, (float) y1, zLevel).method_39415(color1).method_1344();
			renderer.method_22918(matrix, (float) x2 + width, (float) y2, zLevel).method_39415(color2).method_1344();
		}
		else
		{
			// Taking the absolute value folds the angle into 0 to pi; with both axis-aligned cases
			// handled above, it lies strictly inside that range here, so sector is 0 to 3.
			double angle = Math.abs(Math.atan2(y2 - y1, x2 - x1));
			// The position within the current 45-degree sector, from 0 up to but not including 1.
			double percentage = angle % (Math.PI / 4D) / (Math.PI / 4D);
			int sector = (int) (angle / (Math.PI / 4D));
			// The perpendicular offset is approximated linearly per sector rather than with sine
			// and cosine: at 30 degrees with half-width 2, sector 0 and percentage 2/3 give xWidth
			// about 1.33 and yWidth 2; at 60 degrees, sector 1 and percentage 1/3 give xWidth 2
			// and yWidth about 1.33.
			float xWidth = (float) (width * (sector == 0 ? percentage : sector == 3 ? 1D - percentage : 1D));
			float yWidth = (float) (width * (sector == 1 ? 1D - percentage : sector == 2 ? percentage : 1D));

			// When x and y both grow or both shrink, the offsets pair +x with −y on one side and
			// −x with +y on the other, pointing across the segment rather than along it.
			if ((y1 < y2 && x1 < x2) || (y1 > y2 && x1 > x2)) // Right & DOWN/Left & UP
			{
				renderer.method_22918(matrix, (float) x1 + xWidth, (float) y1 - yWidth, zLevel).method_39415(color1).method_1344();
				renderer.method_22918(matrix, (float) x2 + xWidth, (float) y2 - yWidth, zLevel).method_39415(color2).method_1344();
				renderer.method_22918(matrix, (float) x1 - xWidth, (float) y1 + yWidth, zLevel).method_39415(color1).method_1344();
				renderer.method_22918(matrix, (float) x2 - xWidth, (float) y2 + yWidth, zLevel).method_39415(color2).method_1344();
			}
			else
			// Right & UP/Left & DOWN
			{
				// For the opposite slope, the signs pair the same way on each side (both minus,
				// then both plus), which again keeps the offset across the segment.
				renderer.method_22918(matrix, (float) x1 - xWidth, (float) y1 - yWidth, zLevel).method_39415(color1).method_1344();
				renderer.method_22918(matrix, (float) x2 - xWidth, (float) y2 - yWidth, zLevel).method_39415(color2).method_1344();
				renderer.method_22918(matrix, (float) x1 + xWidth, (float) y1 + yWidth, zLevel).method_39415(color1).method_1344();
				renderer.method_22918(matrix, (float) x2 + xWidth, (float) y2 + yWidth, zLevel).method_39415(color2).method_1344();
			}
		}

		// Submits the band immediately, as the other helpers do.
		class_286.method_43433(renderer.method_1326());
	}
}
