// Stand-in for Minecraft 1.19.4 TextRenderer: host, not rebuilt.
package net.minecraft;

public class class_327
{
}
