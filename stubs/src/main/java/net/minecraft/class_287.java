// Stand-in for Minecraft 1.19.4 BufferBuilder: host, not rebuilt. Keeps each vertex: its position
// through the matrix, uv and colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588
{
	private class_293.class_5596 mode;
	private class_293 format;
	private List<Vertex> vertices;
	private Vector3f position;
	private float u, v;
	private int color;

	public void method_1328(class_293.class_5596 mode, class_293 format)
	{
		this.mode = mode;
		this.format = format;
		// A repeated call starts over here; Minecraft throws if it is already building.
		vertices = new ArrayList<>();
	}

	@Override
	public class_4588 method_22918(Matrix4f matrix, float x, float y, float z)
	{
		position = matrix.transformPosition(new Vector3f(x, y, z));
		return this;
	}

	@Override
	public class_4588 method_22913(float u, float v)
	{
		this.u = u;
		this.v = v;
		return this;
	}

	@Override
	public class_4588 method_39415(int argb)
	{
		color = argb;
		return this;
	}

	@Override
	public void method_1344()
	{
		vertices.add(new Vertex(position.x, position.y, position.z, u, v, color));
		u = v = 0F;
		color = 0;
	}

	public class_7433 method_1326() { return new class_7433(mode, format, vertices); }

	public record Vertex(float x, float y, float z, float u, float v, int color)
	{
	}

	public record class_7433(class_293.class_5596 mode, class_293 format, List<Vertex> vertices)
	{
	}
}
