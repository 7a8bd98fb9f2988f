// Stand-in for Minecraft 1.19.4 ShaderProgram: host, not rebuilt.
package net.minecraft;

public record class_5944(String name)
{
}
