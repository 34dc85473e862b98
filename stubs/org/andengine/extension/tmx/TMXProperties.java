/* Stand-in for AndEngine's TMXProperties: named by the tile-properties listener only. */
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXProperties<T> extends ArrayList<T> {
}
