/* Stand-in for AndEngine's IEntity: the type the game names in modifier listeners. Entity implements it. */
package org.andengine.entity;

public interface IEntity {
}
