/*
 * Reply pairing a String status with a list of AuthorizeTypeObj entries, each a read-only trio of
 * typeId, type and typeName.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class AuthorizeManagerDataObj implements Serializable {
    private String status;
    private List<AuthorizeTypeObj> obj;

    public String getStatus() {
        return status;
    }

    /**
     * Hands out the field itself rather than a copy, and returns null if no list was set.
     */
    public List<AuthorizeTypeObj> getObj() {
        return obj;
    }

    public static class AuthorizeTypeObj implements Serializable {
        private String typeId;
        private String type;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
