// Stand-in for Minecraft 1.19.4 Packet: host, not rebuilt.
package net.minecraft;

public interface class_2596<T>
{
}
