/*
 * Holds two objects in public fields; two pairs are equal only when both fields hold the very same
 * references.
 */
package oscilloscope.util.pair;

public class Pair
{
    public Object first;
    public Object second;
    
    public Pair(Object f, Object s)
    {
        first = f;
        second = s;
    }
    
    public boolean equals(Object p)
    {
        if ( p instanceof Pair )
            return first == ((Pair)p).first && second == ((Pair)p).second;
        else
            return false;
    }
}
