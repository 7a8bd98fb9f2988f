// Stand-in for Minecraft 1.19.4 ToolMaterial: host, not rebuilt.
package net.minecraft;

public interface class_1832
{
}
