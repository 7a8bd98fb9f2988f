// Stand-in for Fabric Loader's Environment: host, not rebuilt.
package net.fabricmc.api;

public @interface Environment
{
	EnvType value();
}
