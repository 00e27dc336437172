// Stand-in for the host agent's archive processor: runs around each container's database write.
package com.tektools.datamodel.utils;

import com.tektools.utils.Collectible;

public abstract class DataModelArchiveProcessor
{
	public abstract void preamble(Collectible collectible);

	public abstract void postamble(Collectible collectible);

	public abstract boolean isLicensed(Collectible collectible, Object object);
}
