/*
 * Holds one favorite_id and favorite_sub_id pair read from the favorite table.
 */
package com.ixvano.android.ipspeccollector.spec;

public class FavoriteKey {

	public FavoriteKey(Integer favoriteId, Integer favoriteSubId) {
		this.favoriteId = favoriteId;
		this.favoriteSubId = favoriteSubId;
	}

	public Integer favoriteId;
	public Integer favoriteSubId;
}
