// Stand-in for the maker's com.anchorfree.bolts.Continuation, which is not served (see Task).
package com.anchorfree.bolts;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
