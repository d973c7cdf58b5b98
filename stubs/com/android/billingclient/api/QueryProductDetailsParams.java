// Stand-in for Google Play Billing's QueryProductDetailsParams (a service that isn't rebuilt here): the products a query asks for.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {

    List<Product> productList;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder setProductList(List<Product> productList) {
            params.productList = productList;
            return this;
        }

        public QueryProductDetailsParams build() {
            // No checks here; Play Billing rejects an empty product list when building.
            return params;
        }
    }

    public static final class Product {
        String productId;
        String productType;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Product product = new Product();

            public Builder setProductId(String productId) {
                product.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                product.productType = productType;
                return this;
            }

            public Product build() {
                // No checks here; Play Billing throws when the id or type is missing.
                return product;
            }
        }
    }
}
