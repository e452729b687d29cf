/*
 * Builds an outline from a newly created path that is closed without any segments being added
 * here, wrapped in a GenericOutline. The result does not depend on the size, layout direction or
 * density passed in.
 */
package ui.shape;

import android.graphics.Path;

import graphics.AndroidPath;
import graphics.GenericOutline;
import graphics.Outline;
import graphics.Paths;
import graphics.Shape;

import token.ShapeToken;

import unit.Density;
import unit.LayoutDirection;

public final class EmptyPathShape implements Shape {
    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        AndroidPath emptyPath = Paths.create();
        Path internalPath = emptyPath.internalPath;
        internalPath.close();
        internalPath.close();
        return new GenericOutline(emptyPath);
    }

    @Override
    public final boolean equals(Object other) {
        // Any EmptyPathShape equals any other. A successful cast yields the shared token, which
        // matches; null or another type yields null, which does not. hashCode uses that same
        // token, so all instances hash alike.
        if (this != other) {
            EmptyPathShape shape = other instanceof EmptyPathShape ? (EmptyPathShape) other : null;
            ShapeToken token = ShapeToken.INSTANCE;
            if ((shape != null ? token : null) != token) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ShapeToken.INSTANCE.hashCode();
    }
}
