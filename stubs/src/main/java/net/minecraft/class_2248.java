// Stand-in for Minecraft 1.19.4 Block: host, not rebuilt.
package net.minecraft;

public class class_2248
{
}
