/*
 * Callback that receives the Product.Pojo that was clicked.
 */
package com.home.in.utils;

import com.home.in.pojo.Product;

public interface ItemClickListener
{
    void onClick(Product.Pojo item);
}
