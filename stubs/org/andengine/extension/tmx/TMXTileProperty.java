/* Stand-in for AndEngine's TMXTileProperty: named by the tile-properties listener only. */
package org.andengine.extension.tmx;

public class TMXTileProperty {
}
