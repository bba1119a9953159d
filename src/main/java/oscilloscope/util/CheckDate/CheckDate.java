package oscilloscope.util.CheckDate;

import java.util.StringTokenizer;

/**
 * @title: CheckDate
 * @description: Class that handles the functionality of check the date.
 */
public class CheckDate {
    
    /**
    * @description: Method that checks that the date entered is correct. 
    *  @return boolean: True if the date is correct, false otherwise. 
    */ 
    public static boolean checkDate(String date)
    {
        try
        {
            // Input-hint placeholder text is rejected. A null date throws NullPointerException,
            // which is not caught.
            if (date.equals("dd/mm/yyyy") || date.equals("dd / mm / yyyy"))
                return false;
            
            StringTokenizer token = new StringTokenizer(date, "/");
            int numTokens = token.countTokens();
            // Fewer than three slash-separated parts fail; extra parts are ignored.
            if (numTokens < 3)
                return false;
            String day = token.nextToken();
            String month = token.nextToken();
            String year = token.nextToken();
            
            // Leading zeros are required: "1/05/2020" fails on the day's length.
            if (day.length() < 2 || month.length() < 2 || year.length() < 4)
                return false;
            
            // Tokens with spaces or letters throw NumberFormatException, which gives false.
            int dayInt = Integer.parseInt(day);
            int monthInt = Integer.parseInt(month);
            int yearInt = Integer.parseInt(year);
            
            // Day 1..31 is accepted for any month; it is not checked against month length.
            if (dayInt < 1 || dayInt > 31)
                return false;
            
            if (monthInt < 1 || monthInt > 12)
                return false;
            
            // Only years 2014..2050 pass.
            if (yearInt < 2014 || yearInt > 2050)
                return false;
            
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }
    
}
