// Stand-in for Minecraft 1.19.4 DamageSource: host, not rebuilt.
package net.minecraft;

public record class_1282(class_6880<class_8110> type, class_1297 attacker)
{
}
