package com.google.android.gms.internal.auth;

import function.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps lists.
 */
public final class Transforms {
    // The list with the transformer applied to each item, in order.
    public static List<Object> map(Transformer transformer, List<?> list) {
        List<Object> result = new ArrayList<>(list.size());
        for (Object item : list) {
            result.add(transformer.apply(item));
        }
        return result;
    }
}
