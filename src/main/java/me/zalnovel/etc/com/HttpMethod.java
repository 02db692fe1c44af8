/*
 * Names the two HTTP request methods offered as choices: POST and GET.
 */
package me.zalnovel.etc.com;

public enum HttpMethod {
   POST,
   GET
}
