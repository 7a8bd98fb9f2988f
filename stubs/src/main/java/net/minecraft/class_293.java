// Stand-in for Minecraft 1.19.4 VertexFormat: host, not rebuilt.
package net.minecraft;

public record class_293(String name)
{
	public enum class_5596
	{
		field_27380, field_27382
	}
}
