// Stand-in for the maker's Continuation (not served; see Task).
package com.anchorfree.bolts;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
