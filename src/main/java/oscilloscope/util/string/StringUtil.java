/*
 * Splits a string by a sequence of regular expressions in turn: the first separator splits the
 * input, and each later one splits every piece produced so far. All pieces are flattened, in
 * order, into one list.
 */
package oscilloscope.util.string;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class StringUtil
{
    /**
      * @param str String
      * @param separators ArrayList
      * @return ArrayList
      */
    public static ArrayList split(String str, ArrayList separators)
    {
        ArrayList result = new ArrayList();
        // first search
        String[] new_str = new String[0];
        Iterator it = separators.iterator();
        // With no separators the result is an empty list, not a list holding the whole input.
        if(it.hasNext())
            new_str = str.split((String)it.next());
        
        while(it.hasNext())
        {
            new_str = split(new_str, (String)it.next());
        }
        
        result.addAll(Arrays.asList(new_str));
        
        return result;
    }
    
    /**
      * Splits every value by the separator and joins all the pieces.
      */
    public static String[] split(String[] values, String separator)
    {
        String[] result = new String[0];
        ArrayList aux = new ArrayList();
        for(String value : values)
        {
            // String.split treats the separator as a regex and drops trailing empty pieces; for
            // example "a,b;c" split by "," and then ";" gives a, b, c.
            result = value.split(separator);
            aux.addAll(Arrays.asList(result));
        }
        result = new String[aux.size()];
        aux.toArray(result);
        return result;
    }
}
