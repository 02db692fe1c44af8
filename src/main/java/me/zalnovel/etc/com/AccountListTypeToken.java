/*
 * Captures the generic type List<Prm_account> so Gson can deserialize account lists.
 */
package me.zalnovel.etc.com;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.zalnovel.etc.prm.Prm_account;

class AccountListTypeToken extends TypeToken<List<Prm_account>> {
   public AccountListTypeToken() {
   }
}
