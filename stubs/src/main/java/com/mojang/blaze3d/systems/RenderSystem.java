// Stand-in for Minecraft 1.19.4 RenderSystem: host, not rebuilt. Keeps the render state, draws nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RenderSystem
{
	public static boolean blend, cull = true, depthTest = true;
	public static float[] shaderColor = { 1F, 1F, 1F, 1F };
	public static int[] blendFunc;
	public static class_2960 texture;
	public static class_5944 shader;

	public static void setShaderTexture(int unit, class_2960 id) { texture = id; }

	public static void setShaderColor(float red, float green, float blue, float alpha) { shaderColor = new float[] { red, green, blue, alpha }; }

	public static void blendFuncSeparate(int srcColor, int dstColor, int srcAlpha, int dstAlpha) { blendFunc = new int[] { srcColor, dstColor, srcAlpha, dstAlpha }; }

	/**
	 * Only sets a flag, unlike Minecraft's RenderSystem, which also changes the OpenGL blend
	 * state; none of these methods touch OpenGL.
	 */
	public static void enableBlend() { blend = true; }

	public static void disableBlend() { blend = false; }

	public static void enableCull() { cull = true; }

	public static void disableCull() { cull = false; }

	public static void enableDepthTest() { depthTest = true; }

	public static void disableDepthTest() { depthTest = false; }

	public static void setShader(Supplier<class_5944> program) { shader = program.get(); }
}
