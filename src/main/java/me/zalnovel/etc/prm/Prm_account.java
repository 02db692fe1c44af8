/*
 * Plain account record that Gson serialises, whose constructor turns a null name or id into an
 * empty string and whose toString shows the name, or the id when the name is empty.
 */
package me.zalnovel.etc.prm;

public class Prm_account
{
    public String name = "";
    public String id = "";
    public String password = "";
    
    public Prm_account(String name,String id,String password)
    {
        if(id == null) id = "";
        if(name == null) name = "";
        this.name = name;
        this.id = id;
        this.password = password;
    }
    
    @Override
    public String toString()
    {
        String result = "";
        if(name.equals(""))result = id;
        else result = name;
        return result;
    }
}
