/*
 * Declares an empty activity that adds no layout or behavior of its own.
 */
package com.ralrolor.consumers.Activities;

import androidx.appcompat.app.AppCompatActivity;

public class ProductDetails extends AppCompatActivity {
}
