/* Stand-in for AndEngine's TMXTile: named by the tile-properties listener only. */
package org.andengine.extension.tmx;

public class TMXTile {
}
