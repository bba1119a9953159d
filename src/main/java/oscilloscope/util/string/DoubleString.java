/*
 * Pairs a value string with a second string returned as its SI form; the no-argument constructor
 * starts both empty, and setValue always replaces both together.
 */
package oscilloscope.util.string;

public class DoubleString
{
    private String value;
    private String siValue;
    
    public DoubleString()
    {
        value = "";
        siValue = "";
    }
        
    public DoubleString(String value, String siValue)
    {
        this.value = value;
        this.siValue = siValue;
    }
    
    public void setValue(String value, String siValue)
    {
        this.value = value;
        this.siValue = siValue;
    }
    
    public String getValue()
    {
        return this.value;
    }
    
    public String getSIValue()
    {
        return this.siValue;
    }
}
