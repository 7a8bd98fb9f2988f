// Stand-in for Minecraft 1.19.4 SoundEvent: host, not rebuilt.
package net.minecraft;

public record class_3414(String id)
{
}
