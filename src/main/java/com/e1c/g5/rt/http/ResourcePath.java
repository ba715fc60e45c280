/*
 * Normalizes a request path so prefix checks compare whole segments: edge slashes are trimmed and
 * one trailing slash is added.
 */
package com.e1c.g5.rt.http;

public final class ResourcePath
{

    private final String path;

    private ResourcePath(String path)
    {
        this.path = path;
    }

    public static ResourcePath parse(String path)
    {
        // Example: "//a/b/" becomes "a/b/", and the root "/" stays "/".
        return new ResourcePath(path.replaceAll("^/+|/+$", "") + "/");
    }

    public boolean startsWith(ResourcePath prefix)
    {
        return path.startsWith(prefix.path);
    }

}
