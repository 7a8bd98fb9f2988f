// Stand-in for Minecraft 1.19.4 DefaultParticleType: host, not rebuilt.
package net.minecraft;

public record class_2400(String id) implements class_2394
{
}
