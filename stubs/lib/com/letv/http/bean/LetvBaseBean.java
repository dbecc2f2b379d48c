/*
 * Stand-in for the outside com.letv.http library (not served by any registry): the marker
 * interface of every bean its requests hand back.
 */
package com.letv.http.bean;

public interface LetvBaseBean {
}
