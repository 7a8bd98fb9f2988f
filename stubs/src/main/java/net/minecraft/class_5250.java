// Stand-in for Minecraft 1.19.4 MutableText: host, not rebuilt.
package net.minecraft;

public class class_5250 implements class_2561
{
}
