// Stand-in for Minecraft 1.19.4 StatusEffect: host, not rebuilt.
package net.minecraft;

public class class_1291
{
}
